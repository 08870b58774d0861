/*
 * Handles a tap on one language row. It makes the tapped code the adapter's selection and, when a
 * listener is attached, puts that code into the language activity's preference editor. It then
 * redraws every row.
 */
package app.ui2;

import android.view.View;

import app.callbacks.SelfCareListener;
import dalnolor.ovulation.calendar.pregnancy.Activity.LanguageActivity;
import dalnolor.ovulation.calendar.pregnancy.model.LanguageModel;

public final class LanguageClickListener implements View.OnClickListener {
    public final ContentAdapter adapter;
    public final LanguageModel language;
    public final int position;

    /**
     * The position indexes the activity's languageList, which must line up with the adapter's
     * items for the stored code to match the tapped row.
     */
    public LanguageClickListener(ContentAdapter contentAdapter, LanguageModel languageModel, int i9) {
        this.adapter = contentAdapter;
        this.language = languageModel;
        this.position = i9;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String languageCode = this.language.getLanguageCode();
        ContentAdapter contentAdapter = this.adapter;
        // Replacing the adapter's context string is what moves the check mark on the next bind.
        contentAdapter.context = languageCode;
        SelfCareListener selfCareListener = (SelfCareListener) contentAdapter.listener;
        if (selfCareListener != null) {
            // Store the selected language code in the activity's preferences.
            LanguageActivity activity = (LanguageActivity) selfCareListener.target;
            String selectedCode = ((LanguageModel) activity.languageList.get(this.position)).getLanguageCode();
            activity.editor.putString("check_language", selectedCode);
            activity.preferences.getBoolean("checkkk", false);
        }
        // Every row is redrawn because both the old and the new selection change their look.
        contentAdapter.notifyDataSetChanged();
    }
}
