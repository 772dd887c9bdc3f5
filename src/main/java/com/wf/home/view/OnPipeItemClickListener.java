/*
 * Receives the pipe entry tapped in the pipe list popup.
 */
package com.wf.home.view;

import com.example.res.common.model.DarkTubes;

public interface OnPipeItemClickListener {

    void onPipeSelect(DarkTubes tubes);

}
