// Stand-in for the QN scale SDK's FileData: the content of the SDK's authorisation file (app id,
// allowed packages, update time, server type and the authorised scale models).
package com.qn.device.bean;

import java.util.ArrayList;
import java.util.List;

public class FileData {
    private String appId;
    private String packageNameArray;
    private long updateTimeStamp;
    private int serverType;
    private List<ModelsBean> models = new ArrayList<>();

    public String getAppId() { return appId; }
    public void setAppId(String appId) { this.appId = appId; }
    public String getPackageNameArray() { return packageNameArray; }
    public void setPackageNameArray(String packageNameArray) { this.packageNameArray = packageNameArray; }
    public long getUpdateTimeStamp() { return updateTimeStamp; }
    public void setUpdateTimeStamp(long updateTimeStamp) { this.updateTimeStamp = updateTimeStamp; }
    public int getServerType() { return serverType; }
    public void setServerType(int serverType) { this.serverType = serverType; }
    public List<ModelsBean> getModels() { return models; }

    @Override
    public String toString() {
        return "FileData{appId=" + appId + ", packageNameArray=" + packageNameArray
                + ", updateTimeStamp=" + updateTimeStamp + ", serverType=" + serverType + ", models=" + models.size() + "}";
    }

    public static class ModelsBean {
        private final String model;
        private final String internalModel;

        public ModelsBean(String model, String internalModel) {
            this.model = model;
            this.internalModel = internalModel;
        }

        public String getModel() { return model; }
        public String getInternalModel() { return internalModel; }
    }
}
