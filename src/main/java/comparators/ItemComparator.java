package comparators;

import app.model.campaign.StampOutcome;

import java.util.Comparator;

/**
 * A comparator the minifier merged with others, picked by kind. Only the stamp card's rewards
 * use it here (kind 19): in the order of the stickers they sit at.
 */
public final class ItemComparator implements Comparator<Object> {
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(((StampOutcome) a).position, ((StampOutcome) b).position);
    }
}
