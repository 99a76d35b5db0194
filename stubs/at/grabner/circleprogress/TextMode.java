// Stand-in for CircleProgressView (at.grabner:circleprogress): what the centre text shows.
package at.grabner.circleprogress;

public enum TextMode {
    TEXT, PERCENT, VALUE
}
