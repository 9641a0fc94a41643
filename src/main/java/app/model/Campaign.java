/*
 * Immutable value object for one campaign: id, name, slug, label, kind, image and link URLs,
 * caption and integer priority. The constructor sets each field once without checks, and callers
 * read them through public final fields.
 */
package app.model;

import app.kind.CampaignKind;

public final class Campaign {
    public final CampaignKind kind;
    public final String id;
    public final String name;
    public final String slug;
    public final String label;
    public final String imageUrl;
    public final String linkUrl;
    public final String caption;
    public final int priority;

    public Campaign(String id, String name, String slug, String label, CampaignKind kind, String imageUrl, String linkUrl, String caption, int priority) {
        this.id = id;
        this.name = name;
        this.slug = slug;
        this.label = label;
        this.kind = kind;
        this.imageUrl = imageUrl;
        this.linkUrl = linkUrl;
        this.caption = caption;
        this.priority = priority;
    }
}
