// Stand-in for the QN SDK's QNIndicateConfig: which indicators the scale shows; by default it shows them.
package com.qn.device.out;

import java.io.Serializable;

public class QNIndicateConfig implements Serializable {
    private boolean showIndicator = true;

    public boolean isShowIndicator() { return showIndicator; }

    public void setShowIndicator(boolean showIndicator) { this.showIndicator = showIndicator; }
}
