package app.kind;

/**
 * The kind a Campaign is of. No first-commit line reads more of it than the type.
 */
public final class CampaignKind {
}
