/*
 * Wraps the static ItemAdapter.refreshItems call for one fixed adapter as a Runnable, for use
 * wherever a Runnable is expected.
 */
package task;

import com.caldazo.walkr.view.ItemAdapter;

public class RefreshRunnable implements Runnable {

    private final ItemAdapter adapter;

    public RefreshRunnable(ItemAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        ItemAdapter.refreshItems(adapter);
    }
}
