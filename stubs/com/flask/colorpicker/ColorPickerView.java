// Stand-in for the QuadFlask colour picker (com.github.QuadFlask:colorpicker): only the wheel-type
// names that the builder takes.
package com.flask.colorpicker;

public class ColorPickerView {
    public enum WHEEL_TYPE {
        FLOWER, CIRCLE
    }
}
