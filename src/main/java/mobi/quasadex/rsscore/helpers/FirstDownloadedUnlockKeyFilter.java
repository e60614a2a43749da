/*
 * Stateless FilenameFilter singleton: each accept call hands the parent directory and the entry
 * name to a CoreHelper static method, which decides whether the entry is included.
 */
package mobi.quasadex.rsscore.helpers;

import java.io.File;
import java.io.FilenameFilter;

final class FirstDownloadedUnlockKeyFilter implements FilenameFilter {
    static final FilenameFilter INSTANCE = new FirstDownloadedUnlockKeyFilter();

    private FirstDownloadedUnlockKeyFilter() {
    }

    @Override
    public boolean accept(File file, String name) {
        return CoreHelper._lambda$getFirstDownloadedUnlockKey$4$CoreHelper(file, name);
    }
}
