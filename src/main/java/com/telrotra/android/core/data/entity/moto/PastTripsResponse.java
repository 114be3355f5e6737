/*
 * Holds one page of past trips with the HistoryLinks for that page.
 */
package com.telrotra.android.core.data.entity.moto;

import java.util.List;

public class PastTripsResponse {

    private final List<PastTrip> data;
    private final HistoryLinks links;

    public PastTripsResponse(List<PastTrip> data, HistoryLinks links) {
        this.data = data;
        this.links = links;
    }

    public List<PastTrip> getData() {
        return data;
    }

    public HistoryLinks getLinks() {
        return links;
    }
}
