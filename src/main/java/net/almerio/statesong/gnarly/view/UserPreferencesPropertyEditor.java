package net.almerio.statesong.gnarly.view;

import java.beans.PropertyEditorSupport;

/**
 *
 * An custom property editor intended to display custom user preferences
 *
 */
public class UserPreferencesPropertyEditor extends PropertyEditorSupport
{
    
}
