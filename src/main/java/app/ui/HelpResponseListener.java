/*
 * Parses the help endpoint's JSON reply into Help.Data categories, each holding a list of HelpList
 * question-and-answer entries. It appends them to the activity's items list and then builds the
 * adapter through HelpActivity.setupAdapter.
 */
package app.ui;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import dalnolor.ovulation.calendar.pregnancy.Activity.HelpActivity;
import dalnolor.ovulation.calendar.pregnancy.model.Help;
import dalnolor.ovulation.calendar.pregnancy.model.HelpList;
import com.android.volley.Response;

public final class HelpResponseListener implements Response.Listener<String> {
    public final HelpActivity activity;

    public HelpResponseListener(HelpActivity helpActivity) {
        this.activity = helpActivity;
    }

    @Override
    public final void onResponse(String response) {
        JSONArray dataArray;
        try
        {
            // Expects an object whose data array holds categories with cat_id, cat_name and a
            // period_tracker array. Each entry in that array has cat_id, que, ans and link.
            dataArray = new JSONObject(response).getJSONArray("data");
            for(int i = 0; i < dataArray.length(); i++){
                JSONObject object = dataArray.getJSONObject(i);
                Help.Data file= new Help.Data();
                file.cat_id = object.getString("cat_id");
                file.cat_name = object.getString("cat_name");
                file.period_tracker = new ArrayList<>();
                JSONArray symptoms = object.getJSONArray("period_tracker");

                for(int j = 0; j < symptoms.length(); j++){
                    HelpList datas = new HelpList();
                    JSONObject object1 = symptoms.getJSONObject(j);
                    datas.cat_id = object1.getString("cat_id");
                    datas.que = object1.getString("que");
                    datas.ans = object1.getString("ans");
                    datas.link = object1.getString("link");

                    file.period_tracker.add(datas);
                }
                // This listener only appends and never clears items, so each response adds to
                // whatever earlier ones left.
                activity.items.add(file);
            }

            // Reached only after every category parsed without error.
            HelpActivity.setupAdapter(activity);
        }
        catch (JSONException e)
        {
            // Any missing key or wrong type stops parsing. Categories added before the failure
            // stay in items, but setupAdapter is not called.
            e.printStackTrace();
        }
    }
}
