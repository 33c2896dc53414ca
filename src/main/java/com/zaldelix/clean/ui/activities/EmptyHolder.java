/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.zaldelix.clean.ui.activities;

public final class EmptyHolder {
}
