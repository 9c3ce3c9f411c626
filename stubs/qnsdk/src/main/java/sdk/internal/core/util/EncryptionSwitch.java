// Stand-in for the QN SDK's EncryptionSwitch: the authorisation data taken from the SDK's file (app
// id, update time, authorised models). The stand-in scales never encrypt their resistances and the
// file grants no physique calculation, so both switches stay off.
package sdk.internal.core.util;

import com.qn.device.bean.FileData;

import java.util.ArrayList;
import java.util.List;

public class EncryptionSwitch {
    public static String appId = "";
    public static long updateTimeStamp;
    public static boolean fmf;
    public static List<FileData.ModelsBean> models = new ArrayList<>();

    public static void setFileData(FileData fileData) {
        appId = fileData.getAppId();
        updateTimeStamp = fileData.getUpdateTimeStamp();
        models = new ArrayList<>(fileData.getModels());
    }

    public static boolean isEnabled() {
        return false;
    }

    public static boolean isPhysiqueCalculationSupported() {
        return false;
    }
}
