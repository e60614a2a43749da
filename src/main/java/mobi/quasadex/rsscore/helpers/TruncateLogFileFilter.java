/*
 * FileFilter that keeps two strings fixed at construction and passes them, with each candidate
 * file, to a CoreHelper static method that decides acceptance.
 */
package mobi.quasadex.rsscore.helpers;

import java.io.File;
import java.io.FileFilter;

final class TruncateLogFileFilter implements FileFilter {
    private final String first;
    private final String second;

    TruncateLogFileFilter(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean accept(File file) {
        return CoreHelper._lambda$truncateLogFile$1$CoreHelper(first, second, file);
    }
}
