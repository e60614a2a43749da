/*
 * Shared stateless Runnable whose run forwards to a static CoreHelper method that takes no
 * arguments.
 */
package mobi.quasadex.rsscore.helpers;

final class CoreHelperBridgeRunnable implements Runnable {
    static final Runnable INSTANCE = new CoreHelperBridgeRunnable();

    private CoreHelperBridgeRunnable() {
    }

    @Override
    public void run() {
        CoreHelper.bridge$lambda$0$CoreHelper();
    }
}
