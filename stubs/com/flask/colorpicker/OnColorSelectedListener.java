// Stand-in for the QuadFlask colour picker (com.github.QuadFlask:colorpicker).
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
