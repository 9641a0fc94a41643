/*
 * Holds a fixed table of thirty Tier entries. Each entry has an id, a width, a height, two offsets
 * and a PieceGroup of ViewBounds entries, and computes its weight from that group at construction.
 * The static block stores the entries in id order in TIERS, so id n sits at TIERS[n - 1]. Ids 1 to
 * 24 have equal width and height and equal offsets, while ids 25 to 30 differ in both. toString
 * gives only the id.
 */
package layout;

import app.tables.PieceGroup;

public final class Tier {
    public static final Tier[] TIERS;
    public final int height;
    public final int id;
    public final PieceGroup pieces;
    /**
     * Not a constructor argument but computed from pieces, so two tiers built with equal groups
     * get equal weights.
     */
    public final int weight;
    public final int offsetX;
    public final int offsetY;
    public final int width;

    static {
        Tier tier1 = new Tier(1, 10, 10, 8, 8, new PieceGroup(5, new ViewBounds(1, 3, 0)));
        Tier tier2 = new Tier(2, 12, 12, 10, 10, new PieceGroup(7, new ViewBounds(1, 5, 0)));
        Tier tier3 = new Tier(3, 14, 14, 12, 12, new PieceGroup(10, new ViewBounds(1, 8, 0)));
        Tier tier4 = new Tier(4, 16, 16, 14, 14, new PieceGroup(12, new ViewBounds(1, 12, 0)));
        Tier tier5 = new Tier(5, 18, 18, 16, 16, new PieceGroup(14, new ViewBounds(1, 18, 0)));
        Tier tier6 = new Tier(6, 20, 20, 18, 18, new PieceGroup(18, new ViewBounds(1, 22, 0)));
        Tier tier7 = new Tier(7, 22, 22, 20, 20, new PieceGroup(20, new ViewBounds(1, 30, 0)));
        Tier tier8 = new Tier(8, 24, 24, 22, 22, new PieceGroup(24, new ViewBounds(1, 36, 0)));
        Tier tier9 = new Tier(9, 26, 26, 24, 24, new PieceGroup(28, new ViewBounds(1, 44, 0)));
        Tier tier10 = new Tier(10, 32, 32, 14, 14, new PieceGroup(36, new ViewBounds(1, 62, 0)));
        Tier tier11 = new Tier(11, 36, 36, 16, 16, new PieceGroup(42, new ViewBounds(1, 86, 0)));
        Tier tier12 = new Tier(12, 40, 40, 18, 18, new PieceGroup(48, new ViewBounds(1, 114, 0)));
        Tier tier13 = new Tier(13, 44, 44, 20, 20, new PieceGroup(56, new ViewBounds(1, 144, 0)));
        Tier tier14 = new Tier(14, 48, 48, 22, 22, new PieceGroup(68, new ViewBounds(1, 174, 0)));
        Tier tier15 = new Tier(15, 52, 52, 24, 24, new PieceGroup(42, new ViewBounds(2, 102, 0)));
        Tier tier16 = new Tier(16, 64, 64, 14, 14, new PieceGroup(56, new ViewBounds(2, 140, 0)));
        Tier tier17 = new Tier(17, 72, 72, 16, 16, new PieceGroup(36, new ViewBounds(4, 92, 0)));
        Tier tier18 = new Tier(18, 80, 80, 18, 18, new PieceGroup(48, new ViewBounds(4, 114, 0)));
        Tier tier19 = new Tier(19, 88, 88, 20, 20, new PieceGroup(56, new ViewBounds(4, 144, 0)));
        Tier tier20 = new Tier(20, 96, 96, 22, 22, new PieceGroup(68, new ViewBounds(4, 174, 0)));
        Tier tier21 = new Tier(21, 104, 104, 24, 24, new PieceGroup(56, new ViewBounds(6, 136, 0)));
        Tier tier22 = new Tier(22, 120, 120, 18, 18, new PieceGroup(68, new ViewBounds(6, 175, 0)));
        Tier tier23 = new Tier(23, 132, 132, 20, 20, new PieceGroup(62, new ViewBounds(8, 163, 0)));
        // Tier 24 is the only entry with two ViewBounds, so its group is filled field by field.
        // With commonSize 62 its weight is 8 × (156 + 62) + 2 × (155 + 62) = 1744 + 434 = 2178.
        PieceGroup group24 = new PieceGroup();
        group24.commonSize = 62;
        group24.items = new ViewBounds[]{new ViewBounds(8, 156, 0), new ViewBounds(2, 155, 0)};
        Tier tier24 = new Tier(24, 144, 144, 22, 22, group24);
        Tier tier25 = new Tier(25, 8, 18, 6, 16, new PieceGroup(7, new ViewBounds(1, 5, 0)));
        Tier tier26 = new Tier(26, 8, 32, 6, 14, new PieceGroup(11, new ViewBounds(1, 10, 0)));
        Tier tier27 = new Tier(27, 12, 26, 10, 24, new PieceGroup(14, new ViewBounds(1, 16, 0)));
        Tier tier28 = new Tier(28, 12, 36, 10, 16, new PieceGroup(18, new ViewBounds(1, 22, 0)));
        Tier tier29 = new Tier(29, 16, 36, 14, 16, new PieceGroup(24, new ViewBounds(1, 32, 0)));
        // The thirtieth entry is created inline, and the array literal must stay in id order for
        // the TIERS[id - 1] layout to hold.
        Tier[] tierArr = new Tier[]{tier1, tier2, tier3, tier4, tier5, tier6, tier7, tier8, tier9, tier10, tier11, tier12, tier13, tier14, tier15, tier16, tier17, tier18, tier19, tier20, tier21, tier22, tier23, tier24, tier25, tier26, tier27, tier28, tier29, new Tier(30, 16, 48, 14, 22, new PieceGroup(28, new ViewBounds(1, 49, 0)))};
        TIERS = tierArr;
    }

    public Tier(int id, int width, int height, int offsetX, int offsetY, PieceGroup pieces) {
        this.id = id;
        this.width = width;
        this.height = height;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.pieces = pieces;
        // The cast throws ClassCastException if items is not a ViewBounds[], and null items make
        // the loop throw. An empty array gives a weight of 0.
        ViewBounds[] viewBoundsArray = (ViewBounds[])pieces.items;
        // each entry contributes its count times (its own size plus the group's common size)
        int total = 0;
        for (ViewBounds piece : viewBoundsArray) {
            // The three-argument ViewBounds constructor stores its first argument in left, so here
            // left works as the count and top as the size.
            int count = piece.left;
            total += count * (piece.top + pieces.commonSize);
        }
        this.weight = total;
    }

    @Override
    public final String toString() {
        // Prints only the id, for example "24" for the tier built above.
        return String.valueOf(this.id);
    }
}
