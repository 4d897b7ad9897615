// Stand-in for the ads library's provider type; the app hands none (AppConfig returns null).
package com.global.ads;

public interface HybridPopupProvider {
}
