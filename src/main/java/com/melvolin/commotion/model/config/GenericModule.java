package com.melvolin.commotion.model.config;

/**
 * The moduleData of a module type that carries no settings of its own.
 */
public class GenericModule {
}
