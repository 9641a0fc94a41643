/*
 * Captures three strings from a ResourceHolder and waits on its latch when the third is not yet
 * set.
 */
package app.config;

import app.cache.insert.ResourceHolder;
import app.strings.StringDecoder;

import java.util.concurrent.CountDownLatch;

public final class LazyValue {

    public final String key;

    public final String value;

    public final String label;

    static {
        StringDecoder.decode(
                StringDecoder.unpack(
                        "3D5A9F70F36E63F10F"
                )
        );
        StringDecoder.decode(
                StringDecoder.unpack(
                        "31519F6BFD4375D5"
                )
        );
        StringDecoder.decode(
                StringDecoder.unpack(
                        "3A5D9565F97577CA023C20218D"
                )
        );
    }
    public LazyValue(ResourceHolder holder) {
            try {
                this.key = holder.getTokenResult();
                this.value = holder.getFirebaseToken();
                // A null extra means the value is not ready yet. The constructor blocks on the
                // latch until another thread counts it down, then reads extra again.
                if (((String) holder.extra) == null) {
                    ((CountDownLatch) holder.payload).await();
                }
                this.label = (String) holder.extra;
            } catch (Throwable th) {
                throw rethrow(th);
            }
    }

    /**
     * Throws the given Throwable unchanged, checked ones included, because the unchecked cast to T
     * is erased. The RuntimeException return type lets callers write throw, so the final fields
     * count as assigned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
