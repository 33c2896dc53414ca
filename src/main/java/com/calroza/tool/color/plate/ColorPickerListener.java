/*
 * Callback through which the picker dialog reports the chosen colour.
 */
package com.calroza.tool.color.plate;

public interface ColorPickerListener
{
    void onColorPicked(int pickerColor);
}
