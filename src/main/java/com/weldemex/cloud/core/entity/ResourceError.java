/*
 * An error handed to player listeners; it carries no fields.
 */
package com.weldemex.cloud.core.entity;

public class ResourceError {
}
