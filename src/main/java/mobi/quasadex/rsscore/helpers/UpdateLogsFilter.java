/*
 * FileFilter bound to one directory at construction; accept passes that directory and each
 * candidate file to a CoreHelper static method.
 */
package mobi.quasadex.rsscore.helpers;

import java.io.File;
import java.io.FileFilter;

final class UpdateLogsFilter implements FileFilter {
    private final File directory;

    UpdateLogsFilter(File directory) {
        this.directory = directory;
    }

    @Override
    public boolean accept(File file) {
        return CoreHelper._lambda$getUpdateLogs$5$CoreHelper(directory, file);
    }
}
