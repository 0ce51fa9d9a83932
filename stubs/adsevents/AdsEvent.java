// Stand-in for an unidentified helper library's event kind (adsevents.AdsEvent), read by AdsWorker.
package adsevents;

public enum AdsEvent {
    DEFAULT
}
