package com.velvedex.topoviz.client;

/**
 * The view a populate worker may be given to build; the client only holds one for now.
 */
public class ViewConfigurator {
}
