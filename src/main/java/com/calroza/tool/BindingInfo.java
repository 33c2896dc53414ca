/*
 * Marks the package for data binding; the class has no members.
 */
package com.calroza.tool;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class BindingInfo {
}
