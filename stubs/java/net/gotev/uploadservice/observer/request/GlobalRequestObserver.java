// Stand-in for Upload Service 4 (net.gotev:uploadservice 4.x is not served here; only 3.x, another API): registers a delegate for the events of all uploads of the application.
package net.gotev.uploadservice.observer.request;

import android.app.Application;

import net.gotev.uploadservice.UploadService;

public class GlobalRequestObserver {
    public GlobalRequestObserver(Application application, RequestObserverDelegate delegate) {
        UploadService.addObserver(application, delegate);
    }
}
