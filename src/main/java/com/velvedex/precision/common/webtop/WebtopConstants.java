package com.velvedex.precision.common.webtop;

/**
 * Names shared by the Webtop status classes.
 */
public interface WebtopConstants {
}
