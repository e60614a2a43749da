/*
 * Runnable that captures two strings at construction; run hands them, in constructor order, to a
 * CoreHelper static method on whichever thread executes it.
 */
package mobi.quasadex.rsscore.helpers;

final class WriteStringToFileRunnable implements Runnable {
    private final String first;
    private final String second;

    WriteStringToFileRunnable(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        CoreHelper._lambda$writeStringToFile$3$CoreHelper(first, second);
    }
}
