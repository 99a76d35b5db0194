/*
 * Mutable settings for a text overlay: the text, a font name, path and size, a start time and an
 * id. The font size is a string, and its default is "13". The text defaults to an empty string,
 * while the font name and path stay null until set. The id has no getter or setter, so only the
 * constructor gives it a value.
 */
package pz.pelvitec.activities.videoeditor.model;

public class TextOverlay {

    int id, startTime;
    String fontName, fontPath;
    String fontSize = "13";
    String text = "";


    public TextOverlay() {
    }

    public TextOverlay(int id, String fontName, String fontSize, String fontPath, String text, int startTime) {
        this.id = id;
        this.fontName = fontName;
        this.fontSize = fontSize;
        this.fontPath = fontPath;
        this.text = text;
        this.startTime = startTime;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public String getFontName() {
        return fontName;
    }

    public void setFontSize(String fontSize) {
        this.fontSize = fontSize;
    }

    public String getFontSize() {
        return fontSize;
    }

    public void setFontPath(String fontPath) {
        this.fontPath = fontPath;
    }

    public String getFontPath() {
        return fontPath;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
