package app.di;

// Styleable attribute resource ids.
public abstract class ResourceIds {
    /**
     * Both arrays list their ids in ascending order; new ids are inserted in place.
     */
    public static final int[] attrIds = {2130968641, 2130968642, 2130969103};
    public static final int[] extraAttrIds = {2130969785, 2130969848};
    /** The same attributes under the name the coin loading view reads them by. */
    public static final int[] colorIds = extraAttrIds;
}
