package presenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class Presenter extends BaseItemHolder {

    protected final Views views = new Views();

    /**
     * find(id) picks the view with that id inside itemView; image, text and click then set it.
     */
    public class Views {

        private View view;

        public Views find(int id) {
            view = itemView.findViewById(id);
            return this;
        }

        public void image(int res) {
            ((ImageView) view).setImageResource(res);
        }

        public void text(int res) {
            ((TextView) view).setText(res);
        }

        public void click(View.OnClickListener listener) {
            view.setOnClickListener(listener);
        }
    }
}
