package pz.utilities.model;

/**
 * The capture hints of one site (type), category ("image", "video" or "standard_image") and
 * device language. hints is null when nothing is stored for them.
 */
public class HintRequest {
    String type;
    String category;
    String language;
    String[] hints;

    public HintRequest() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String[] getHints() {
        return hints;
    }

    public void setHints(String[] hints) {
        this.hints = hints;
    }
}
