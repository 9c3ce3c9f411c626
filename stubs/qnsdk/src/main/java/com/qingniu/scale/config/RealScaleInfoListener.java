// Stand-in for the QN SDK's RealScaleInfoListener: what a connected kitchen scale reports about itself.
package com.qingniu.scale.config;

import com.qingniu.scale.model.ScaleInfo;

public interface RealScaleInfoListener {
    void onScaleInfo(ScaleInfo scaleInfo);
}
