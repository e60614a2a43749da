/*
 * Runnable that holds two strings fixed at construction and, when run, passes them in that order
 * to a CoreHelper static method.
 */
package mobi.quasadex.rsscore.helpers;

final class WriteLogEntryRunnable implements Runnable {
    private final String first;
    private final String second;

    WriteLogEntryRunnable(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        CoreHelper._lambda$writeLogEntry$0$CoreHelper(first, second);
    }
}
