package adapter;

/**
 * An entry row of ItemListAdapter: title, subtitle and the link a click opens (empty for none).
 */
public final class ItemWithLink {

    public final String title;

    public final String link;

    public final String subtitle;

    public ItemWithLink(String title, String link, String subtitle) {
        this.title = title;
        this.link = link;
        this.subtitle = subtitle;
    }
}
