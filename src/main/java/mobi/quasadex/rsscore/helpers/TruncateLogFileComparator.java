/*
 * Singleton raw Comparator that orders File objects through a CoreHelper static method.
 */
package mobi.quasadex.rsscore.helpers;

import java.io.File;
import java.util.Comparator;

final class TruncateLogFileComparator implements Comparator {
    static final Comparator INSTANCE = new TruncateLogFileComparator();

    private TruncateLogFileComparator() {
    }

    @Override
    public int compare(Object left, Object right) {
        // The casts are unchecked, so comparing elements that are not File objects throws
        // ClassCastException.
        return CoreHelper._lambda$truncateLogFile$2$CoreHelper((File) left, (File) right);
    }
}
