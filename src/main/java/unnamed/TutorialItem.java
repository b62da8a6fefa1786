/*
 * A mutable record: click listeners set isRead in place, and number serves as the page's uri and,
 * minus one, as the read key's index.
 */
package unnamed;

/**
 * A row of a topic list: its title, whether it was read, and its one-based number.
 */
public class TutorialItem {

    public String title;
    public boolean isRead;
    public int number;

    public TutorialItem(String title, boolean isRead, int number) {
        this.title = title;
        this.isRead = isRead;
        this.number = number;
    }
}
