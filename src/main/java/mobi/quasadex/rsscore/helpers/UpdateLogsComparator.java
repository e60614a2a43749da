/*
 * Singleton raw Comparator that orders File objects through a CoreHelper static method.
 */
package mobi.quasadex.rsscore.helpers;

import java.io.File;
import java.util.Comparator;

final class UpdateLogsComparator implements Comparator {
    static final Comparator INSTANCE = new UpdateLogsComparator();

    private UpdateLogsComparator() {
    }

    @Override
    public int compare(Object left, Object right) {
        // The casts are unchecked, so any element that is not a File throws ClassCastException.
        return CoreHelper._lambda$getUpdateLogs$6$CoreHelper((File) left, (File) right);
    }
}
