/*
 * Handler that finishes the settings activity when it receives a message whose what is 0; any
 * other message is ignored.
 */
package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.os.Handler;
import android.os.Message;

class SettingsHandler extends Handler
{
    final Butterfly_Photo_Frames_Settings_Activity activity;
    
    SettingsHandler(Butterfly_Photo_Frames_Settings_Activity activity)
    {
        // The no-argument Handler constructor binds to the Looper of the thread that creates it.
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg)
    {
        super.handleMessage(msg);
        switch(msg.what)
        {
        case 0:
            activity.finish();
            break;
        }
    }
}
