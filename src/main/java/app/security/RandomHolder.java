package app.security;

import java.util.Random;

/**
 * Holds a shared Random instance.
 */
public abstract class RandomHolder {

    /**
     * Shared Random, seeded with the current time.
     */
    public static final Random random = new Random(new java.util.Date().getTime());

}
