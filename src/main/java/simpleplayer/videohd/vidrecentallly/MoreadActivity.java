/*
 * Shows a vertical list of promoted apps fetched from one of two remote endpoints. onCreate starts
 * a background download and attaches moreAdAdapter to the RecyclerView. The task clears three
 * shared static lists in ContantDetails and refills them with each entry's name, icon and package
 * name. The three lists are appended in step, one element each per entry, so equal indexes
 * describe the same app. onPostExecute then asks the adapter to redraw.
 */
package simpleplayer.videohd.vidrecentallly;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MoreadActivity extends AppCompatActivity {
    JSONObject jsonObject;
    JSONArray json_results;
    private moreAdAdapter adapterStart;
    String responsestr;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moread);
        // The task starts before the adapter exists. onPostExecute runs on the main thread and
        // cannot run until onCreate has returned, so adapterStart is assigned by then.
        new DownloadJSON1().execute();
        RecyclerView groupdata = findViewById(R.id.moreaddata);
        adapterStart = new moreAdAdapter( MoreadActivity.this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        groupdata.setLayoutManager(mLayoutManager);
        groupdata.setItemAnimator(new DefaultItemAnimator());
        groupdata.setAdapter(adapterStart);

    }
    private class DownloadJSON1 extends AsyncTask<Void, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
        @Override
        protected String doInBackground(Void... arg0) {

            String url;
            String code;
            Log.e("moread",ValConst.ismoread);
            // The remote ismoread flag picks the endpoint and request code. Any value other than
            // "core", compared ignoring case, takes the second branch.
            if (ValConst.ismoread.equalsIgnoreCase("core")) {
                url = "https://moreapps-a.example/api/GetAppGrid.php";
                code = "xyz";
                // Clearing before the request means a failed fetch leaves the lists empty instead
                // of keeping the previous results.
                ContantDetails.Appname2.clear();
                ContantDetails.Applink2.clear();
                ContantDetails.Appicon2.clear();
            } else {
                url = "https://moreapps-b.example/api/AppGridData.php";
                code = "xxyyzz";
                ContantDetails.Appname2.clear();
                ContantDetails.Applink2.clear();
                ContantDetails.Appicon2.clear();
            }
            responsestr = ResponseAd.startSynchronousGetRequest( MoreadActivity.this, url, code);
            Log.i("response_login", "response_login:" + responsestr);
            // A null response ends with "error". onPostExecute ignores the result string and still
            // refreshes the adapter, which then has only the cleared lists.
            if (responsestr == null)
                return "error";

            try {
                jsonObject = new JSONObject(responsestr);
                Log.e("Json", String.valueOf(jsonObject));
                // org.json getJSONArray throws JSONException instead of returning null when "data"
                // is missing, so that case reaches the catch and returns "error".
                if (jsonObject.getJSONArray("data") != null) {
                    json_results = jsonObject.getJSONArray("data");
                    for (int i = 0; i < json_results.length(); i++) {
                        // If an entry lacks appName, appIcon or appPackageName, getString throws
                        // partway through the loop. Entries added before it stay in the lists and
                        // the task returns "error".
                        jsonObject = (JSONObject) json_results.get(i);
                        String appname = jsonObject.getString("appName");
                        String api_image = jsonObject.getString("appIcon");
                        String api_www = jsonObject.getString("appPackageName");
                        ContantDetails.Appname2.add(appname);
                        ContantDetails.Appicon2.add(api_image);
                        ContantDetails.Applink2.add(api_www);
                    }
                }

                return "done";
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return "error";
        }
        @Override
        protected void onPostExecute(String result) {
            if (adapterStart != null) {
                adapterStart.notifyDataSetChanged();
            }


        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
