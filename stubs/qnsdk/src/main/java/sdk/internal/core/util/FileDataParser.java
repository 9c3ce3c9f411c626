// Stand-in for the QN SDK's FileDataParser: reads the unpacked authorisation file, a JSON object
// {"app_id", "package_name_array", "update_time_stamp", "server_type", "models": [{"model",
// "internal_model"}]}; null when it is not one or has no app id.
package sdk.internal.core.util;

import com.qn.device.bean.FileData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FileDataParser {
    public static FileData parse(String json) {
        if (json == null) return null;
        try {
            JSONObject o = new JSONObject(json);
            FileData data = new FileData();
            data.setAppId(o.getString("app_id"));
            data.setPackageNameArray(o.optString("package_name_array", ""));
            data.setUpdateTimeStamp(o.optLong("update_time_stamp"));
            data.setServerType(o.optInt("server_type"));
            JSONArray models = o.optJSONArray("models");
            for (int i = 0; models != null && i < models.length(); i++) {
                JSONObject m = models.getJSONObject(i);
                data.getModels().add(new FileData.ModelsBean(m.getString("model"), m.getString("internal_model")));
            }
            return data;
        } catch (JSONException e) {
            return null;
        }
    }
}
