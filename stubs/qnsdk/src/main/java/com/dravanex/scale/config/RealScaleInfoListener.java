// Stand-in for the QN SDK's RealScaleInfoListener: what a connected kitchen scale reports about itself.
package com.dravanex.scale.config;

import com.dravanex.scale.model.ScaleInfo;

public interface RealScaleInfoListener {
    void onScaleInfo(ScaleInfo scaleInfo);
}
