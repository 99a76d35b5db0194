// Stand-in for FFmpegAndroid (com.writingminds:FFmpegAndroid): handler of FFmpeg.execute.
package com.github.hiteshsondhi88.libffmpeg;

public interface FFmpegExecuteResponseHandler extends ResponseHandler {
    void onSuccess(String message);

    void onProgress(String message);

    void onFailure(String message);
}
