/*
 * Holds one titled entry with an id, a sort order, a description and a language; only the title
 * and description can be read or changed from outside the package.
 */
package pz.utilities.model;

public class LocalizedEntry {
    int id, sortOrder;
    String title;
    /**
     * The no-argument constructor keeps these defaults; the five-argument one overwrites both,
     * even with null.
     */
    String description = "";
    String language = "English";

    public LocalizedEntry() {
    }

    public LocalizedEntry(int id, int sortOrder, String title, String description, String language) {
        this.id = id;
        this.sortOrder = sortOrder;
        this.title = title;
        this.description = description;
        this.language = language;
    }
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
