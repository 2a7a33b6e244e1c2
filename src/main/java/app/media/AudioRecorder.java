/*
 * Records microphone audio as AAC in an MPEG-4 file at a given path. The recording flag makes
 * start do nothing while already recording and stop do nothing while idle.
 */
package app.media;

import android.media.MediaRecorder;

public class AudioRecorder {
  public MediaRecorder recorder;
  public boolean recording;
  public String outputPath;
  public void stop() {
    if (recording) {
      recording=false;
      // Release and nulling run in finally, so the recorder is freed even when stop throws, as
      // MediaRecorder does when no audio was captured.
      try {
        recorder.stop();
      } catch (Exception e) {
        e.printStackTrace();
      } finally {
        recorder.release();
        recorder=null;
      }
    }
  }
  public final void start(String path) {
    try {
      if (!recording) {
        outputPath=path;
        recording=true;
        recorder=new MediaRecorder();
        // MediaRecorder needs this order: source, output format, encoder and output file, then
        // prepare and start.
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(android.media.MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setOutputFile(outputPath);
        recorder.prepare();
        recorder.start();
      }
    } catch (Exception e) {
      e.printStackTrace();
      recording=false;
      if (recorder != null) {
        recorder.release();
        recorder=null;
      }
    }
  }
}
