/*
 * Declares no fields or methods, so it holds no undo state.
 */
package net.almerio.statesong.gnarly.controller;

public class UndoManager  {    
}
