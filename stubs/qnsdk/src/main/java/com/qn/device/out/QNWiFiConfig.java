// Stand-in for the QN SDK's QNWiFiConfig: the WiFi network a dual-mode scale joins and the server it
// sends data to. The SSID and password checks pass when set (a password may be empty for an open
// network but must fit WPA's 63 characters); checkServerVail is true when no server URL is set.
package com.qn.device.out;

import android.text.TextUtils;

public class QNWiFiConfig {
    private String ssid;
    private String pwd;
    private String serveUrl;

    public String getSsid() { return ssid; }
    public void setSsid(String ssid) { this.ssid = ssid; }
    public String getPwd() { return pwd; }
    public void setPwd(String pwd) { this.pwd = pwd; }
    public String getServeUrl() { return serveUrl; }
    public void setServeUrl(String serveUrl) { this.serveUrl = serveUrl; }

    public boolean checkSSIDVail() { return !TextUtils.isEmpty(ssid); }

    public boolean checkPWDVail() { return pwd == null || pwd.length() <= 63; }

    public boolean checkServerVail() { return TextUtils.isEmpty(serveUrl); }
}
