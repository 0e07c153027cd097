/*
 * An immutable set of inputs for the cloud player, filled through the chained setters of its
 * Builder and fixed by build(). ResourcePlayer reads it on load: a null resNo sends it to the
 * local uri, and a null definition lets the player pick the first one the resource offers. Fields
 * that are never set stay null, or 0 for fingerprintTime.
 */
package com.weldemex.cloud.player.entity;

import com.weldemex.cloud.core.entity.ResourceDefinition;
import com.weldemex.cloud.player.listener.PlayerEventListener;

import java.util.ArrayList;
import java.util.List;

/**
 * What the cloud player loads: a resource number and token (or a local uri for a cached one), the
 * viewer, the starting definition, watermark, fingerprint and its listeners.
 */
public class PlayerParam {
    public final String resNo;
    public final String token;
    public final String localUri;
    public final String userId;
    public final String userName;
    public final ResourceDefinition definition;
    public final String watermarkUrl;
    public final WatermarkLocation location;
    public final String fingerprint;
    public final int fingerprintTime;
    public final List<PlayerEventListener> listeners;

    private PlayerParam(Builder builder) {
        resNo = builder.resNo;
        token = builder.token;
        localUri = builder.localUri;
        userId = builder.userId;
        userName = builder.userName;
        definition = builder.definition;
        watermarkUrl = builder.watermarkUrl;
        location = builder.location;
        fingerprint = builder.fingerprint;
        fingerprintTime = builder.fingerprintTime;
        // The built param keeps the builder's own list, not a copy, so any listener added to the
        // builder after build() also reaches the param, and params built twice from one builder
        // share one list.
        listeners = builder.listeners;
    }

    public static class Builder {
        private String resNo;
        private String token;
        private String localUri;
        private String userId;
        private String userName;
        private ResourceDefinition definition;
        private String watermarkUrl;
        private WatermarkLocation location;
        private String fingerprint;
        private int fingerprintTime;
        /**
         * Listeners keep the order they were added in, and the player calls them in that order;
         * adding one twice makes it get each event twice.
         */
        private final List<PlayerEventListener> listeners = new ArrayList<>();

        public Builder setResNo(String resNo) {
            this.resNo = resNo;
            return this;
        }

        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public Builder setLocalUri(String localUri) {
            this.localUri = localUri;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setUserName(String userName) {
            this.userName = userName;
            return this;
        }

        public Builder setDefinition(ResourceDefinition definition) {
            this.definition = definition;
            return this;
        }

        public Builder setWatermarkUrl(String watermarkUrl) {
            this.watermarkUrl = watermarkUrl;
            return this;
        }

        public Builder setLocation(WatermarkLocation location) {
            this.location = location;
            return this;
        }

        /**
         * The fingerprint text and its time are always set together by this single call.
         */
        public Builder setFingerprint(String fingerprint, int fingerprintTime) {
            this.fingerprint = fingerprint;
            this.fingerprintTime = fingerprintTime;
            return this;
        }

        public Builder addPlayerEventListener(PlayerEventListener listener) {
            listeners.add(listener);
            return this;
        }

        public PlayerParam build() {
            return new PlayerParam(this);
        }
    }
}
