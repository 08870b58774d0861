package click;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.ui2.ContentAdapter;
import app.ui2.ContentAdapter2;
import app.ui2.SelfCareAdapter;
import dalnolor.ovulation.calendar.pregnancy.Activity.NewsViewActivity;
import dalnolor.ovulation.calendar.pregnancy.R;
import dalnolor.ovulation.calendar.pregnancy.model.InfoData1;

import kotlin.jvm.functions.Function1;

/**
 * Click on a row of the content lists, bound to the row's position when the row is bound. The
 * adapters' row listeners are one-argument functions (Function1):
 * kind 1 (ContentAdapter2, info article) opens the article in NewsViewActivity (extras viewFile,
 * title); kind 2 (SelfCareAdapter) hands the self-care item of the row to the adapter's listener;
 * kind 3 (ContentAdapter, workout sub item) hands the row position to the adapter's listener.
 */
public final class PositionClickListener implements View.OnClickListener {
    public final Object adapter;
    public final int position;
    public final int kind;

    public PositionClickListener(Object adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                ContentAdapter2 infoAdapter = (ContentAdapter2) adapter;
                InfoData1 article = (InfoData1) infoAdapter.items.get(position);
                Context context = view.getContext();
                Intent intent = new Intent(context, NewsViewActivity.class);
                intent.putExtra("viewFile", context.getString(R.string.server_url) + "period_tracker/" + article.getFile());
                intent.putExtra("title", article.getTitle());
                context.startActivity(intent);
                return;
            case 2:
                SelfCareAdapter selfCareAdapter = (SelfCareAdapter) adapter;
                notify(selfCareAdapter.listener, selfCareAdapter.items.get(position));
                return;
            default:
                notify(((ContentAdapter) adapter).listener, position);
                return;
        }
    }

    // An adapter whose listener is not set yet ignores the click.
    private static void notify(Object listener, Object row) {
        if (listener != null) {
            ((Function1) listener).invoke(row);
        }
    }
}
