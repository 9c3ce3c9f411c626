// Stand-in for the vivo push SDK's IPushActionListener: the state code a push action ends with.
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
