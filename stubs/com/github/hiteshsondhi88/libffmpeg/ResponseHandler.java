// Stand-in for FFmpegAndroid (com.writingminds:FFmpegAndroid): its bundled Android binaries cannot
// run on the host, so this library runs Debian's ffmpeg as a process.
package com.github.hiteshsondhi88.libffmpeg;

public interface ResponseHandler {
    void onStart();

    void onFinish();
}
