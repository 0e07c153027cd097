/*
 * Kinds of cloud resource: either video or audio.
 */
package com.weldemex.cloud.core.entity;

public enum ResourceType {
    VIDEO, AUDIO
}
